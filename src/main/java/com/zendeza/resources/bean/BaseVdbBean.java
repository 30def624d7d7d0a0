package com.zendeza.resources.bean;

import androidx.databinding.BaseObservable;

/**
 * 数据绑定Bean基类: beans bound to item layouts extend it, so their setters can call
 * notifyPropertyChanged and bindings can observe them.
 */
public class BaseVdbBean extends BaseObservable {
}
