package sqip.internal.card

/** The card service's Retrofit interface, built on the secondary base URL. */
internal interface CardRepository
