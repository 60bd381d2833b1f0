package com.jalvavia.customview;

/** Data binding mapper of the customview module, which has no data-bound layouts either. */
public class DataBinderMapperImpl extends com.jalvavia.base.DataBinderMapperImpl {
}
