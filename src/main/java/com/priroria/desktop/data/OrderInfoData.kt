package com.priroria.desktop.data

// The purchase order the server opens for a VIP price.
class OrderInfoData
