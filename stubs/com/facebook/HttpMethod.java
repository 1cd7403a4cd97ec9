// Stand-in for the Facebook SDK's HttpMethod: the Facebook SDK can't be had here.
package com.facebook;

public enum HttpMethod {
    DELETE
}
