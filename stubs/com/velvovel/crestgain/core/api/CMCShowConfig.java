package com.velvovel.crestgain.core.api;

/** Stand-in for the CrestGain (CMC) mediation SDK: how an ad is shown (its scenario). */
public class CMCShowConfig {
    private String scenarioId;

    public String getScenarioId() {
        return scenarioId;
    }

    public static class Builder {
        private final CMCShowConfig config = new CMCShowConfig();

        public Builder scenarioId(String scenarioId) {
            config.scenarioId = scenarioId;
            return this;
        }

        public CMCShowConfig build() {
            return config;
        }
    }
}
