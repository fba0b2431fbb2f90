package com.ralrazo.event.miagenda;

/** Values by wire number (OneSignalLogger.getProvider looks them up); null for an unknown number. */
public enum ProtoEnum implements Numbered2 {
    ;

    private final int number;

    ProtoEnum(int number) {
        this.number = number;
    }

    @Override
    public int getNumber() {
        return number;
    }

    public static ProtoEnum forNumber(int number) {
        for (ProtoEnum value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
