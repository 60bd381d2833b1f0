/*
 * View model whose constructor accepts a ViewModelDependency and keeps no state.
 */
package com.jalvavia.iptv.viewmodel;

import dependency.ViewModelDependency;

import com.jalvavia.base.BaseVM;

public final class IpTvLoginVM extends BaseVM {
    public IpTvLoginVM(ViewModelDependency dependency) {}
}
