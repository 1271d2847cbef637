package com.fl.saas.solvenex;

/** Stand-in for the SaaS (Yd) ad SDK: a reward video ad. */
public class YdVideo {
}
