/*
 * Links steps in insertion order by pointing the previous step's next at each new one; build
 * returns the head.
 */
package com.didi.drn.download.pkg.chain

import com.didi.drn.download.pkg.base.AbsDownloadChain

/**
 * 按添加顺序串起各环，build 返回第一环
 */
class ChainBuilder {
    private val chains = ArrayList<AbsDownloadChain>()

    fun addInterceptor(chain: AbsDownloadChain): ChainBuilder {
        chains.lastOrNull()?.next = chain
        chains.add(chain)
        return this
    }

    /**
     * With no steps added, first() throws NoSuchElementException.
     */
    fun build(): AbsDownloadChain = chains.first()
}
