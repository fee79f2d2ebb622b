/*
 * Three goods kinds, each given an integer that is not kept as a property.
 */
package com.fenvinor.pindu.model

enum class GoodsType(value: Int) {
    // 消耗品
    GOODS_TYPE_CONSUMABLES(0),
    // 非消耗品
    GOODS_TYPE_NON_CONSUMABLES(1),
    //订阅
    GOODS_TYPE_SUBSCRIBE(2)
}
