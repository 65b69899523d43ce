/*
 * Names the four input fields that make up a bank card.
 */
package com.zalrilia.routeplanner.common.type;

public enum BankCardPart {
    CardNumber,
    ExpiryDate,
    CVCCode,
    PostalCode
}
