package am.armboldmind.fastmed.model.pharmacy

class OrderHistoryMedicinesListModel {
    var MedicineName: String? = null
    /**
     * Price is stored unrounded, unlike the rounding price getters elsewhere.
     */
    var Price = 0.0
    var Count = 0
}
