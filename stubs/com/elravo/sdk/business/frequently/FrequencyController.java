package com.elravo.sdk.business.frequently;

import com.elravo.api.AdError;
import com.elravo.sdk.business.adn.AdnAdapter;
import com.elravo.sdk.business.engine.AdEngine2;

/**
 * Stand-in for the Noah SDK's frequency control: the server's show limits are not carried, so every
 * network passes.
 */
public final class FrequencyController {
    private static final FrequencyController INSTANCE = new FrequencyController();

    public static FrequencyController getInstance() {
        return INSTANCE;
    }

    public AdError check(AdnAdapter adapter, AdEngine2 engine) {
        return AdError.SUCCESS;
    }
}
