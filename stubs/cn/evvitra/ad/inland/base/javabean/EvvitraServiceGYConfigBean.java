package cn.evvitra.ad.inland.base.javabean;

import java.util.List;

/**
 * Stand-in for the Evvitra SDK's download-strategy configuration: each auto strategy (its package and
 * placement) and the scenes of its experiment.
 */
public class EvvitraServiceGYConfigBean {
    public static class DataBean {
        public static class AutosBean {
            public static class ExpBean {
                private final List<EvvitraServiceConfig.ScenesBean> scenes;

                public ExpBean(List<EvvitraServiceConfig.ScenesBean> scenes) {
                    this.scenes = scenes;
                }

                public List<EvvitraServiceConfig.ScenesBean> getScenes() {
                    return scenes;
                }
            }

            private final ExpBean exp;
            private final String bundle;
            private final String pid;

            public AutosBean(ExpBean exp, String bundle, String pid) {
                this.exp = exp;
                this.bundle = bundle;
                this.pid = pid;
            }

            public String getBundle() {
                return bundle;
            }

            public String getPid() {
                return pid;
            }

            public ExpBean getExp() {
                return exp;
            }
        }
    }
}
