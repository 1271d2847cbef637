package com.zaltelio.launch;

import com.google.gson.Gson;

public class GsonHolder {
    private static final Gson GSON = new Gson();

    public static Gson getInstance() {
        return GSON;
    }
}
