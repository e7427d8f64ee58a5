package com.draberio.bundle.manager.log

typealias Log2 = com.draberio.bundle.manager.util.Log2
