package com.fl.saas.solvenex;

/** Stand-in for the SaaS (Yd) ad SDK: a splash ad. */
public class YdSpread {
}
