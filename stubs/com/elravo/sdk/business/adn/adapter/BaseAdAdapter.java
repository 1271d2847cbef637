package com.elravo.sdk.business.adn.adapter;

/**
 * Stand-in for the Noah SDK's ad network adapter base (its networks are not rebuilt).
 */
public class BaseAdAdapter {
}
