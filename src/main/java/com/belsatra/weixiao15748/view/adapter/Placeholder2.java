package com.belsatra.weixiao15748.view.adapter;

/**
 * An empty class with no members.
 */
class Placeholder2 {
}
