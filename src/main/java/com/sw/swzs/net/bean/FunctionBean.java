/*
 * Groups seven lists of TypeBean entries, one list per home or personal screen area, each held and
 * returned by reference. TypeBean is an inner, non-static class, so every entry is tied to a
 * FunctionBean instance. getTypeBean is the plain way to create one from outside.
 */
package com.sw.swzs.net.bean;

import java.util.ArrayList;

public class FunctionBean {

    /**
     * Every list is null until its setter runs. Getters hand back the stored list itself, so
     * adding to a returned list changes the bean.
     */
    private ArrayList<TypeBean> homeTopCarouselList;
    private ArrayList<TypeBean> homeMiddleCarouselList;
    private ArrayList<TypeBean> homeRegionList;
    private ArrayList<TypeBean> homeMiddleList;
    private ArrayList<TypeBean> homeBottomList;
    private ArrayList<TypeBean> myMiddleList;
    private ArrayList<TypeBean> myToolList;
    public ArrayList<TypeBean> getHomeTopCarouselList() {
        return homeTopCarouselList;
    }
    public void setHomeTopCarouselList(ArrayList<TypeBean> homeTopCarouselList) {
        this.homeTopCarouselList = homeTopCarouselList;
    }
    public ArrayList<TypeBean> getHomeMiddleCarouselList() {
        return homeMiddleCarouselList;
    }
    public void setHomeMiddleCarouselList(ArrayList<TypeBean> homeMiddleCarouselList) {
        this.homeMiddleCarouselList = homeMiddleCarouselList;
    }
    public ArrayList<TypeBean> getHomeRegionList() {
        return homeRegionList;
    }
    public void setHomeRegionList(ArrayList<TypeBean> homeRegionList) {
        this.homeRegionList = homeRegionList;
    }
    public ArrayList<TypeBean> getHomeMiddleList() {
        return homeMiddleList;
    }
    public void setHomeMiddleList(ArrayList<TypeBean> homeMiddleList) {
        this.homeMiddleList = homeMiddleList;
    }
    public ArrayList<TypeBean> getHomeBottomList() {
        return homeBottomList;
    }
    public void setHomeBottomList(ArrayList<TypeBean> homeBottomList) {
        this.homeBottomList = homeBottomList;
    }
    public ArrayList<TypeBean> getMyMiddleList() {
        return myMiddleList;
    }
    public void setMyMiddleList(ArrayList<TypeBean> myMiddleList) {
        this.myMiddleList = myMiddleList;
    }
    public ArrayList<TypeBean> getMyToolList() {
        return myToolList;
    }
    public void setMyToolList(ArrayList<TypeBean> myToolList) {
        this.myToolList = myToolList;
    }
    /**
     * Returns a new, unpopulated TypeBean bound to this instance, because code outside cannot
     * write new TypeBean() without an enclosing FunctionBean.
     */
    public TypeBean getTypeBean(){
        return new TypeBean();
    }

    public class TypeBean {
        public String imageUrl;
        public String name;
        public String functionKey;
        /**
         * Nothing here sorts entries by orderNum; the lists keep whatever order they were set in.
         */
        public int orderNum;
        public int forwardFunction;
        public String functionParam;
    }
}
