package com.lorledex.zlib.data;

import com.lorledex.zlib.ui.auth.registration.RegistrationViewModel;

import reactive.ReactiveSource;

import callbacks.Consumer;

import callbacks.Function;

import tuples.KeyValuePair;

import lambdas.Function1;

import checks.Intrinsics;

/**
 * Like RepoCallbacks, selector picks the body for both accept and apply, and the two methods use
 * separate numberings.
 */
public final class RepoDispatcher implements Consumer, Function {
    // Chooses which callback body this instance runs.
    public final int selector;
    public final Function1 handler;

    public RepoDispatcher(Function1 function1, int index) {
        this.selector = index;
        this.handler = function1;
    }

    @Override
    public void accept(Object obj) {
        // Selector 5 and any value outside 0 to 4 delete a saved book, so an unexpected index does
        // not fail loudly.
        switch (this.selector) {
            case 0:
                // Case 0 goes through a separate helper class rather than ZLibBooksRepo itself.
                ZLibBooksRepo$getHostsSourcesByUrl$2.accept(this.handler, obj);
                break;
            case 1:
                ZLibBooksRepo.callExtensions(this.handler, obj);
                break;
            case 2:
                ZLibBooksRepo.callDbHostSources(this.handler, obj);
                break;
            case 3:
                ZLibBooksRepo.callBooksRecommendations(this.handler, obj);
                break;
            case 4:
                ZLibBooksRepo.callRecentlyAdded(this.handler, obj);
                break;
            default:
                ZLibBooksRepo.callDeleteSavedBook(this.handler, obj);
                break;
        }
    }

    @Override
    public Object apply(Object obj) {
        // Selectors 0 to 11 go through ZLibBooksRepo transforms; 12 and upward call handler and
        // cast its result to the type the chain expects.
        switch (this.selector) {
            case 0:
                return ZLibBooksRepo.mapExtensions(this.handler, obj);
            case 1:
                return ZLibBooksRepo.switchExtensions(this.handler, obj);
            case 2:
                return ZLibBooksRepo.mapExtensionsList(this.handler, obj);
            case 3:
                return ZLibBooksRepo.switchDbHostSources(this.handler, obj);
            case 4:
                return ZLibBooksRepo.mapBooksRecommendationsList(this.handler, obj);
            case 5:
                return ZLibBooksRepo.mapBooksRecommendations(this.handler, obj);
            case 6:
                return ZLibBooksRepo.mapSingleBookRecommendationsList(this.handler, obj);
            case 7:
                return ZLibBooksRepo.mapRecentlyAddedBooks(this.handler, obj);
            case 8:
                return ZLibBooksRepo.switchRecentlyAdded(this.handler, obj);
            case 9:
                return ZLibBooksRepo.mapRecentlyAddedList(this.handler, obj);
            case 10:
                return ZLibBooksRepo.switchDbHosts(this.handler, obj);
            case 11:
                return ZLibBooksRepo.mapDbExtensions(this.handler, obj);
            case 12:
                RegistrationViewModel.Companion companion = RegistrationViewModel.Companion;
                Intrinsics.f(this.handler, "$tmp0");
                // The cast throws ClassCastException if handler returns anything but a Long.
                return (Long) this.handler.invoke(obj);
            case 13:
                Intrinsics.f(this.handler, "$tmp0");
                // Cases 13 to 17 act as flat-map steps, so handler must return a reactive source.
                return (ReactiveSource) this.handler.invoke(obj);
            case 14:
                Intrinsics.f(this.handler, "$tmp0");
                return (ReactiveSource) this.handler.invoke(obj);
            case 15:
                Intrinsics.f(this.handler, "$tmp0");
                return (ReactiveSource) this.handler.invoke(obj);
            case 16:
                Intrinsics.f(this.handler, "$tmp0");
                return (ReactiveSource) this.handler.invoke(obj);
            case 17:
                Intrinsics.f(this.handler, "$tmp0");
                return (ReactiveSource) this.handler.invoke(obj);
            case 18:
                Intrinsics.f(this.handler, "$tmp0");
                // Cases 18 and the default expect handler to return a key-value pair; any other
                // result type fails the cast.
                return (KeyValuePair) this.handler.invoke(obj);
            default:
                Intrinsics.f(this.handler, "$tmp0");
                return (KeyValuePair) this.handler.invoke(obj);
        }
    }
}
