/*
 * Singleton that starts a ReportTask for the given report type, but only when DomainManager2
 * reports valid domains; otherwise the call does nothing.
 */
package com.zb.sdk;

public class TaskTrigger {
    public static class InstanceHolder {
        public static TaskTrigger instance = new TaskTrigger();
    }

    public static TaskTrigger getInstance() {
        return InstanceHolder.instance;
    }


    /**
     * 触发任务的方法。
     *
     */
    public void triggerTask(int reportType) {
        // 设备信息检查通过时才继续执行
        if (DomainManager2.hasValidDomains()) {
            // 创建 ReportTask 实例
            ReportTask task = new ReportTask(reportType);
            // 执行上报任务
            task.execute();
        }
    }
}
