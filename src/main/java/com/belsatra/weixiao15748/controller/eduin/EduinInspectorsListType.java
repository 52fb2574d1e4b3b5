/*
 * Captures the generic type List<EduinInspectors>. Its getType() lets JSON be parsed into a typed
 * list.
 */
package com.belsatra.weixiao15748.controller.eduin;

import com.google.gson.reflect.TypeToken;
import com.belsatra.weixiao15748.model.jentity.EduinInspectors;

import java.util.List;

class EduinInspectorsListType extends TypeToken<List<EduinInspectors>> {
    }
