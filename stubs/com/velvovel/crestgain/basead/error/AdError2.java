// Stand-in for the CrestGain (CMC) mediation SDK (com.velvovel.crestgain), which no registry serves: an error of its
// own ad sources, as a code and a message.
package com.velvovel.crestgain.basead.error;

public class AdError2 {
    public final String code;
    public final String desc;

    private AdError2(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public static AdError2 create(String code, String desc) {
        return new AdError2(code, desc);
    }
}
