package com.sw.common.params

/**
 * 常量区
 */
object ConstantParams {
  
}
