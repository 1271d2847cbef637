/*
 * One page of PlayMoneyBean rows with a total and a flag for whether another page exists.
 */
package com.sw.swzs.net.bean;

import java.util.List;

public class PlayMoneyData {

    public float total;
    public boolean hasNextPage;
    public List<PlayMoneyBean> list;


}
