/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.belsatra.weixiao15748.view.adapter;

class PlaceholderHolder {
}
