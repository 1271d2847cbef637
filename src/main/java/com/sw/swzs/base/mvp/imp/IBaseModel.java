package com.sw.swzs.base.mvp.imp;

/**
 * 数据层接口
 */
public interface IBaseModel {
}
