/*
 * One page of FansBean items, with paging position and a more-pages flag.
 */
package com.sw.swzs.net.bean;

import java.io.Serializable;
import java.util.List;

public class MyFansBean implements Serializable {
    public int pageNum;
    public int pageSize;
    public boolean hasNextPage;
    public List<FansBean> list;
}
