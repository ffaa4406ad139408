package com.priroria.desktop.data

// Body of the VIP purchase-order call: request and transaction type, the buyer's details (JSON) and the price chosen.
class CreatePayRequest {
    var requestType: String? = null
    var transType: String? = null
    var privateInfo: String? = null
    var priceID: String? = null
}
