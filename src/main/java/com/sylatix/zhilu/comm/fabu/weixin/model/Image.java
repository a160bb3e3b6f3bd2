package com.sylatix.zhilu.comm.fabu.weixin.model;

/**
 * 功能描述：图片选择器的图片
 */
public class Image {
}
