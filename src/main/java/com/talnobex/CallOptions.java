/*
 * Collects the settings for one call and hands them to an Executor2 as an immutable snapshot. A
 * Builder gathers names, a retry count and a Dispatcher. Then execute or check builds a
 * CallOptions from the builder and passes it to the executor. The CallOptions constructor copies
 * these three values back out through the Builder's static getters, so a snapshot holds whatever
 * the builder held at that moment.
 */
package com.talnobex;

public final class CallOptions {

    // 回调接口
    public final Dispatcher dispatcher;
    // 名称
    public final String[] names;
    // 重试次数
    public final int retryCount;

    /**
     * 构造函数
     */
    public CallOptions(final Builder builder) {
        this.dispatcher = Builder.getDispatcher(builder);
        this.names = Builder.getNames(builder);
        this.retryCount = Builder.getRetryCount(builder);
    }

    public static class Builder {
        // 核心执行器
        public Executor2 executor;
        // 重试次数
        public int retryCount;
        // 回调接口
        public Dispatcher dispatcher;
        // 名称
        public String[] names;


        /**
         * 构造函数
         *
         * @param executor 核心执行器
         */
        public Builder(final Executor2 executor) {
            this.executor = executor;
        }

        /**
         * 获取名称
         */
        public static String[] getNames(final Builder builder) {
            return builder.names;
        }

        /**
         * 获取重试次数
         */
        public static int getRetryCount(final Builder builder) {
            return builder.retryCount;
        }

        /**
         * 获取回调接口
         */
        public static Dispatcher getDispatcher(final Builder builder) {
            return builder.dispatcher;
        }

        /**
         * 设置名称
         */
        public Builder setNames(final String... names) {
            // Stores the caller's array reference as is, so later changes the caller makes to that
            // array show up in snapshots built afterwards.
            this.names = names;
            return this;
        }


        /**
         * 执行函数
         *
         * @param retryCount 重试次数
         * @param dispatcher 回调接口
         */
        public void execute(final int retryCount, final Dispatcher dispatcher) {
            // The checks run in a fixed order: a negative retry count first, then a null
            // dispatcher, then null or empty names. Each failure throws before any builder field
            // is written, so a rejected call leaves the builder unchanged.
            if (retryCount < 0) {
                throw new IllegalStateException(StringDecoder.decode("sfrvftuDpef!nvtu!cf!?>1"));
            }
            if (null == dispatcher) {
                throw new NullPointerException(StringDecoder.decode("poSfrvftuDbmmcbdl>>ovmm"));
            }

            if (null == this.names || this.names.length == 0) {
                throw new IllegalStateException(StringDecoder.decode("qfsnjttjpot!nvtu!cf!opu!ovmm!ps!fnquz"));
            }

            // These values must be stored on the builder first, because the CallOptions
            // constructor reads them back from the builder.
            this.dispatcher = dispatcher;
            this.retryCount = retryCount;

            this.executor.execute(new CallOptions(this));
        }

        /**
         * 检查
         */
        public boolean check() {
            // Only the names are validated here. The dispatcher and retry count passed on are
            // whatever the builder already holds, which is null and 0 unless they were set
            // earlier. The executor's test result is returned as is.
            if (null == this.names || this.names.length == 0) {
                throw new IllegalStateException(StringDecoder.decode("qfsnjttjpot!nvtu!cf!opu!ovmm!ps!fnquz"));
            }

            return this.executor.test(new CallOptions(this));
        }
    }

}
