/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.belsatra.weixiao15748.controller.request;

class EmptyPlaceholder {
}
