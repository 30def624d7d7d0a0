/*
 * Shared scanner constants: a string key for the scan result and two integer codes.
 */
package com.zbar.lib;

public interface QRConstant {

    String SCANNING_RESULT = "scanningResult";

    int SCANNING_START = 0x1fc890cd;
    int SCANNING_END = 0x6c02ff16;
}
