/*
 * Carries the result of an HTTP call: a status code plus whichever payload the chosen constructor
 * sets, which is raw bytes, a JSON object, or a throwable's message; the other payload fields stay
 * null.
 */
package com.ralnevan.insight.network;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public class HttpResponse {
    public final int statusCode;
    public byte[] body;
    public JSONObject jsonBody;
    public String errorMessage;

    public HttpResponse(int statusCode) {
        this.statusCode = statusCode;
    }

    public HttpResponse(int code, Throwable err) {
        this.statusCode = code;
        if (err != null) {
            errorMessage = err.getMessage();
        }
    }

    public HttpResponse(int statusCode, JSONObject jsonBody) {
        this.statusCode = statusCode;
        this.jsonBody = jsonBody;
    }

    public HttpResponse(int statusCode, byte[] body) {
        this.statusCode = statusCode;
        this.body = body;
    }

    // Every status except 207 counts as success
    public boolean isSuccess() {
        return statusCode != 207;
    }

    /**
     * Null unless the byte-array constructor was used or body was assigned afterwards.
     */
    @Nullable
    public byte[] getBody() {
        return this.body;
    }
}
