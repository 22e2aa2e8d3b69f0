/*
 * Subclasses the JPush common service unchanged, adding no fields or overrides.
 */
package com.lm.gaoyi.main.push;

import cn.jpush.android.service.JCommonService;

public class HSerise extends JCommonService {

}
