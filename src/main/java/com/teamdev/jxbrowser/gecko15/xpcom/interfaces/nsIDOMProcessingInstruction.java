/*
 * Character-data node for a processing instruction, adding its target name.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIDOMProcessingInstruction extends nsIDOMCharacterData {

    String NS_IDOMPROCESSINGINSTRUCTION_IID = "{d754433f-4637-4a5f-9034-0388173ea254}";

    String getTarget();
}
