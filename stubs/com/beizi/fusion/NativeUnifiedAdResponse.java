package com.beizi.fusion;

/** Stand-in for the BeiZi ad SDK: a self-rendered native ad's response. */
public class NativeUnifiedAdResponse {
}
