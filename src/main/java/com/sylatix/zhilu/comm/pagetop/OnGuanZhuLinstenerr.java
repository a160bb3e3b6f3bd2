/*
 * Callback PageTopAdapter uses to restyle a row after a follow change.
 */
package com.sylatix.zhilu.comm.pagetop;

public interface OnGuanZhuLinstenerr {
    void guanzhuLister();
}
