/*
 * Holds two mutable lists that split bid adapters into those that succeeded and those that failed.
 */
package com.elravo.sdk.business.bidding;

import com.elravo.sdk.business.adn.adapter.BaseAdAdapter;

import java.util.ArrayList;
import java.util.List;

public class BidAdapterGroups {
    public List<BaseAdAdapter> successAdapters = new ArrayList<>();
    public List<BaseAdAdapter> failedAdapters = new ArrayList<>();
}
