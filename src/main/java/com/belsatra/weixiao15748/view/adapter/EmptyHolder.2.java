package com.belsatra.weixiao15748.view.adapter;

/**
 * Holder with no fields.
 */
class EmptyHolder {
}
