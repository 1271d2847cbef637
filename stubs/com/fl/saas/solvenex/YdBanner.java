package com.fl.saas.solvenex;

/** Stand-in for the SaaS (Yd) ad SDK (no registry serves it): a banner ad. The stand-in never fills. */
public class YdBanner {
}
