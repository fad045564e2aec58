/*
 * Lets callers decide per image path whether compression should run.
 */
package com.utils.luban;

/**
 * 是否压缩这个路径的图片，false 时原样交回
 */
public interface CompressionPredicate {

    boolean apply(String path);
}
