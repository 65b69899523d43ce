package com.zalrilia.routeplanner.presentation.payment.fragment.bank_card

import app.binding.InputFormBinding

// The card form's views under the ids BankCardFragment names them by; InputFormBinding keeps them by their place in
// its constructor (buy button, CVC, expiry date, holder, number, toolbar).
internal val InputFormBinding.fBankCardBuyBtn get() = submitButton
internal val InputFormBinding.fBankCardCVCTie get() = cvcInput
internal val InputFormBinding.fBankCardExpireDateTie get() = expiryDateInput
internal val InputFormBinding.fBankCardHolderTie get() = cardHolderInput
internal val InputFormBinding.fBankCardNumberTie get() = cardNumberInput
internal val InputFormBinding.fBankCardToolbar get() = toolbar
