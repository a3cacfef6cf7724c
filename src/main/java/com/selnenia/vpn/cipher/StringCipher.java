/*
 * Declares a contract for string ciphers that expose char and byte tables and encrypt or decrypt
 * char and byte arrays from given offsets.
 */
package com.selnenia.vpn.cipher;

public interface StringCipher {
    char[] getCharTable();

    byte[] getByteTable();

    String getValue();

    int encryptChars(char[] chars, int currentStringStartOffset);

    int decryptChars(char[] opCode, int currentStart);

    int encryptBytes(int currentStart, byte[] input);

    byte[] getEncodedBytes();

    int decryptBytes(int originalLen, byte[] opCode);
}
