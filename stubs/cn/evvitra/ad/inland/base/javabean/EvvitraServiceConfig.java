package cn.evvitra.ad.inland.base.javabean;

/**
 * Stand-in for the Evvitra SDK's server configuration: its scenes.
 */
public class EvvitraServiceConfig {
    public static class ScenesBean {
        private final int id;

        public ScenesBean(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }
    }
}
