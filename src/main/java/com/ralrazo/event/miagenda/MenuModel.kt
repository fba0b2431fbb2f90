package com.ralrazo.event.miagenda

/** The menus that menu-presenter callbacks are told about: appcompat's MenuBuilder. */
typealias MenuModel = androidx.appcompat.view.menu.MenuBuilder
