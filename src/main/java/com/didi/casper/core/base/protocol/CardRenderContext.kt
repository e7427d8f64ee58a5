package com.didi.casper.core.base.protocol

/**
 * 渲染上下文：由业务方传入 CACasperManagerV2
 */
interface CardRenderContext
