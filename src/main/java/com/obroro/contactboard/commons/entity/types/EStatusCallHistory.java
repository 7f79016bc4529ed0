/*
 * Call-history outcomes mapped to the fixed int codes 0 to 5, with a reverse lookup from code to
 * constant.
 */
package com.obroro.contactboard.commons.entity.types;

public enum EStatusCallHistory {
	
	RECEIVED(0), REALIZED(1), BUSY(2), MISSED(3), REJECTED(4), UNAVAILABLE(5);
	
	public int value;
	
	private EStatusCallHistory(int value) {
		this.value = value;
	}

    public int value() {
        return value;
    }
    
    /**
     * For example, 3 gives MISSED. A code outside 0 to 5 gives RECEIVED, the constant for 0.
     */
    public static EStatusCallHistory getEnum(int value) {
    	EStatusCallHistory en = EStatusCallHistory.RECEIVED;
    	
    	for (EStatusCallHistory e : EStatusCallHistory.values()) {
            if (e.value() == value) {
                en = e;
                break;
            }
        }
    	
    	return en;
    }
}
