// Stand-in for the Baidu face SDK (camera): the face detect screen the app extends; it has no camera.
package com.baidu.idl.face.platform.ui;

import android.app.Activity;

/**
 * Empty here, with no camera or face detection, unlike the SDK's screen.
 */
public class FaceDetectActivity extends Activity {
}
