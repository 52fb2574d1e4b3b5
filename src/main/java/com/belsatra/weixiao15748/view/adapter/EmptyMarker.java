/*
 * Declares a package-private class with only an empty no-argument constructor.
 */
package com.belsatra.weixiao15748.view.adapter;

class EmptyMarker {

	EmptyMarker() {
		super();
	}
}
