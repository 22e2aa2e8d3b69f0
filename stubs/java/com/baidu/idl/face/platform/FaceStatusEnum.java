// Stand-in for the Baidu face SDK (camera): the outcomes of a face capture that the app checks.
package com.baidu.idl.face.platform;

/**
 * Only these four values here; the SDK's enum has many more statuses.
 */
public enum FaceStatusEnum {
    OK, Error_DetectTimeout, Error_LivenessTimeout, Error_Timeout
}
