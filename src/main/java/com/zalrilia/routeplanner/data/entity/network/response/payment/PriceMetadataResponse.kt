package com.zalrilia.routeplanner.data.entity.network.response.payment

/**
 * A price's "metadata" object; nothing in the app reads its keys.
 */
class PriceMetadataResponse
