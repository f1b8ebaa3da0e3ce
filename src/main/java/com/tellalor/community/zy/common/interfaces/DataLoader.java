/*
 * Single-method hook for anything that can be asked to load its data.
 */
package com.tellalor.community.zy.common.interfaces;

/**
 * Loader数据加载
 */

public interface DataLoader {
    void loadData();
}
