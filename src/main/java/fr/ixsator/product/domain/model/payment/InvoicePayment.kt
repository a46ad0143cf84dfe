package fr.ixsator.product.domain.model.payment

/**
 * Something the user paid for and that shows in the payment history: an invoice of the mobility
 * account or a ticket purchase.
 */
interface InvoicePayment
