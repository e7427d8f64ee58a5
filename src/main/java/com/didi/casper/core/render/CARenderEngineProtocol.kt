package com.didi.casper.core.render

/**
 * 渲染引擎协议，实现类需提供无参构造
 */
interface CARenderEngineProtocol
