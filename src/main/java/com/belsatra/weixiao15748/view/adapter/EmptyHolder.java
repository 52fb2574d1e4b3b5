/*
 * Declares an empty package-private holder class with no fields or methods.
 */
package com.belsatra.weixiao15748.view.adapter;

class EmptyHolder {
}
